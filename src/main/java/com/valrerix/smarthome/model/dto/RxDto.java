package com.valrerix.smarthome.model.dto;

/**
 * Pairs an error code with a result object, which setObject may replace later.
 */
public class RxDto<T> {
    public int errorCode;
    public T object;

    public void setObject(T object){
        this.object = object;
    }

    public RxDto(int errorCode, T object) {
        this.errorCode = errorCode;
        this.object = object;

    }
}
