package unnamed

/** The number of labels a label print makes (ProductLabel's quantity): a count of each. */
typealias LabelOptions = EachQuantity2
