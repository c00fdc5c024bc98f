package com.valrerix.smarthome.model.response;

public class GetModelsResult extends Result {
}
