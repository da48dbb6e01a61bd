package com.belrivia.model.bean;

/**
 * The splash-screen ad; the welcome screen hands its image to the ad screen.
 */
public class AdBean {
    private String image;

    public String getImage() {
        return image;
    }
}
