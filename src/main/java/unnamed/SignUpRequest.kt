package unnamed

/**
 * The request a loyalty sign-up sheet hands its onSignUp (the preview's and the first commit's submit
 * name it so): the built sign-up dialog's command, SignCustomerCmd, under the name they import.
 */
typealias SignUpRequest = SignCustomerCmd
