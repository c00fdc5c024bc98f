/*
 * Base for screens that ask for an SMS code. It keeps the dialing prefix across activity
 * recreation and replaces it when the country picker returns a result. Subclasses supply the phone
 * number, the API client and the UI hooks for the countdown and the button reset. The presenter
 * reaches these through the public getters.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valrerix.smarthome.model.http.ValreRixHttpsApi;
import com.valrerix.smarthome.ui.presenter.VerCodePresenter;

/**
 * Base of screens that ask for an SMS code: keeps the country prefix picked in CountryActivity
 * (request 100) and the VerCodePresenter that sends the code and runs the countdown.
 */
public abstract class VerCodeActivity extends BaseActivity {

    /**
     * This prefix applies until the picker returns a result or a saved instance state restores an
     * earlier choice.
     */
    protected String countryNumber = "+86";

    protected VerCodePresenter verCodePresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses must call super.onCreate before they use verCodePresenter, because the field
        // stays null until this line.
        verCodePresenter = new VerCodePresenter(this);
        if (savedInstanceState != null) {
            // The current value is the fallback, so a bundle without the key keeps "+86".
            countryNumber = savedInstanceState.getString("country_number", countryNumber);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("country_number", countryNumber);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // The field changes before setCountryName runs, so a subclass that reads
            // getCountryCode inside that hook already sees the new prefix.
            countryNumber = data.getStringExtra("countryNumber");
            setCountryName(data.getStringExtra("countryName"), countryNumber);
        }
    }

    @Override
    protected void onDestroy() {
        // mPresenter may be the subclass's presenter, so the countdown is stopped here.
        verCodePresenter.detachedFromActivity();
        super.onDestroy();
    }

    /**
     * This method and getAreaCode both return the same prefix string, for example "+86" when no
     * country was picked.
     */
    public String getCountryCode() {
        return countryNumber;
    }

    public String getAreaCode() {
        return countryNumber;
    }

    public String getPhone() {
        return getPhoneNumber();
    }

    public ValreRixHttpsApi getApiService() {
        return getHttpsApi();
    }

    public abstract String getPhoneNumber();

    public abstract ValreRixHttpsApi getHttpsApi();

    public abstract void setCountryName(String countryName, String countryCode);

    public abstract void showCountdown(int second);

    public abstract void resetVerCodeButton();
}
