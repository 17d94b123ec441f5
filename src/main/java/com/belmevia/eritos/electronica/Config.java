package com.belmevia.eritos.electronica;

/**
 * This class stores the Google Developer Key required to access the YouTube API.
 */
public class Config {

    /**
     * Public and static, so any class can read it without an instance.
     */
    public static final String DEVELOPER_KEY = "YOUR_API_KEY";
}
