package unnamed

/** The refund screens' navigator: the navigation host's controller (SwitchLambda2 case 11 reads its graph). */
typealias RefundNavigator = androidx.navigation.NavController
