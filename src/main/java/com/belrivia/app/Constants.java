package com.belrivia.app;

/**
 * App-wide constant values.
 */
public class Constants {
    /**
     * Share-content type sent by the "推荐有奖" H5 page when it asks for its share text.
     */
    public static final String H5_TYPE = "1";
}
