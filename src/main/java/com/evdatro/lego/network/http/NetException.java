/*
 * Network error carrying a numeric code, its own message and an optional trace code. The two
 * constructors that take a code do not pass the message to the superclass, so getMessage is
 * overridden to return the stored field. The single-message constructor leaves code at 0.
 */
package com.evdatro.lego.network.http;

/**
 * <p>
 * 自定义的异常
 * </p>
 */
public class NetException extends Exception {
    private int code;
    private String message;
    private String traceCode;

    public NetException(String msg) {
        super(msg);
        this.message = msg;
    }
    public NetException(int code, String msg) {
        this.code = code;
        this.message = msg;
    }
    public NetException(int code, String msg, String traceCode) {
        this.code = code;
        this.message = msg;
        this.traceCode = traceCode;
    }

    public String getTraceCode() {
        return traceCode;
    }

    public void setTraceCode(String traceCode) {
        this.traceCode = traceCode;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Appends the trace code in brackets; an unset trace code prints as "null", for example
     * "Timeout [null]".
     */
    public String getMsgWithTraceCode(){
        return String.format("%s [%s]",this.message,this.traceCode);
    }

}
