/*
 * Holds one country entry: name, dialing number, a cleaned copy of that number, sort key and an
 * optional photo.
 */
package com.zaltalor.label.main.view.tools;

import android.graphics.drawable.Drawable;

public class CountryModel {

    public String countryName;
    public String countryNumber;
    public String simpleCountryNumber;
    //set the country pinyin letter
    public String countrySortKey;
    public Drawable contactPhoto;

    public CountryModel(String content, String number, String sortKey) {
        this.countryName = content;
        this.countryNumber = number;
        this.countrySortKey = sortKey;
        //to delete the - and blank spaces
        if (null != number) {
            // "+1 - 234" becomes "+1234"; a null number leaves this field null.
            this.simpleCountryNumber = number.replaceAll("\\-|\\s", "");
        }
    }

}
