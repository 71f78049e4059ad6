package com.honeywell.parser;

/**
 *  A JNI native interface for Parser functions.
 */
public abstract class ParserWrapper
{
    /**
     * This is a native method which parses raw driver's license data.
     * @param data - a byte array which contains the raw driver's license data.
     * @param parserType - a parser type.
     * @return It returns a String which contains the parsed data of driver's license.
     * */
    public static native String ParseEZDLRawData(byte[] data, int parserType);
}
