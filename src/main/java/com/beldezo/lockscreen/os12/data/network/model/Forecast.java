/*
 * Gson maps the forecast JSON onto these holders. The top-level "list" array becomes Item objects,
 * each with its main readings, its "dt_txt" time, its cloud cover and its weather conditions.
 * Temperatures and cloud cover are kept as strings, as read, while humidity is an int.
 */
package com.beldezo.lockscreen.os12.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A forecast answer: one item per 3-hour slot.
 */
public class Forecast {
    @SerializedName("list")
    private List<Item> itemLists;

    public List<Item> getItemLists() { return itemLists; }

    @Override
    public String toString() { return "Forecast{itemLists=" + itemLists + "}"; }

    public static class Item {
        private Main main;
        /**
         * The slot's time as text, in the "yyyy-MM-dd HH:mm:ss" form that HourWeather.hour holds.
         */
        @SerializedName("dt_txt")
        private String time;
        private Clouds clouds;
        @SerializedName("weather")
        private List<Weather> weathers;

        public Main getMain() { return main; }

        public String getTime() { return time; }

        public Clouds getClouds() { return clouds; }

        public List<Weather> getWeathers() { return weathers; }
    }

    public static class Main {
        private String temp;
        @SerializedName("temp_max")
        private String tempMax;
        @SerializedName("temp_min")
        private String tempMin;
        private int humidity;

        public String getTemp() { return temp; }

        public String getTempMax() { return tempMax; }

        public String getTempMin() { return tempMin; }

        public int getHumidity() { return humidity; }
    }

    public static class Clouds {
        /**
         * The JSON key "all" holds the cloud cover in percent.
         */
        @SerializedName("all")
        private String percentClouds;

        public String getPercentClouds() { return percentClouds; }
    }

    /**
     * These fields are public and have no annotations, so Gson matches them to the JSON keys main
     * and icon by name.
     */
    public static class Weather {
        public String main;
        public String icon;
    }
}
