package unnamed

/**
 * An entry of the product library's sort popup as its row click hands it on (CoroutineSwitchTask
 * kind 21, ProductLibraryContent.onContentAction): the popup lists SortOptionKey's entries.
 */
typealias LibraryEntry = SortOptionKey
