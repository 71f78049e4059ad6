/*
 * Stand-in for the Bixolon printer SDK's native library, libbxl_common.so: the SDK's binary is not to be had here,
 * so this is an empty library of the same name. The login screen (UserLoginView) loads it when it is made; nothing
 * in it is called and no printer is driven (the SDK's Java side, stubs/com/bixolon, answers "not connected").
 * The build compiles it with this machine's gcc (app/pom.xml, process-test-classes) into
 * app/target/native/libbxl_common.so, which is on the tests' java.library.path.
 */
