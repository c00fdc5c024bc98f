/*
 * Holds an error code with its message and an optional toast text. The two-argument constructor
 * leaves toastMsg null.
 */
package com.valrerix.smarthome.model.dto;

public class ErrorMessageDto {
    private int errorCode;
    private String errorMsg;
    private String toastMsg;

    public ErrorMessageDto(int error,String errorMsg){
        this.errorCode=error;
        this.errorMsg=errorMsg;
    }

    public ErrorMessageDto(int error,String errorMsg,String toastMsg){
        this.errorCode=error;
        this.errorMsg=errorMsg;
        this.toastMsg=toastMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getToastMsg() {
        return toastMsg;
    }

    public void setToastMsg(String toastMsg) {
        this.toastMsg = toastMsg;
    }

    /**
     * Null messages appear as the text null inside the quotes, so toastMsg='null' means no toast
     * text was given.
     */
    @Override
    public String toString() {
        return "ErrorMessageDto{" +
                "errorCode=" + errorCode +
                ", errorMsg='" + errorMsg + '\'' +
                ", toastMsg='" + toastMsg + '\'' +
                '}';
    }
}
