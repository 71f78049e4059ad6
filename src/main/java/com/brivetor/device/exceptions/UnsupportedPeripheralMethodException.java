/*
 * Checked exception that carries, besides its message, the name of a method and of a peripheral;
 * both are set once in the constructor and can only be read back through the getters.
 */
package com.brivetor.device.exceptions;

public class UnsupportedPeripheralMethodException extends Exception{

    private String methodName;
    private String peripheralName;

    public UnsupportedPeripheralMethodException(String detailMessage, String methodName, String peripheralName ){
        super(detailMessage);
        this.methodName = methodName;
        this.peripheralName = peripheralName;
    }

    public String getMethodName(){
        return methodName;
    }

    public String getPeripheralName(){
        return peripheralName;
    }
}
