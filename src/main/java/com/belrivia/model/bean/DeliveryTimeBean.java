/*
 * Carries two delivery-slot groups, one for today and one for tomorrow, and lets the whole
 * structure cross Android component boundaries through Parcelable. The outer writeToParcel writes
 * today then tomorrow as nested Parcelables, and the Parcel constructor reads them back in that
 * same order; each nested class in turn writes and reads value, day and the slot list. TodayBean
 * and TomorrowBean have identical fields and code but are distinct types, so neither can stand in
 * for the other.
 */
package com.belrivia.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DeliveryTimeBean implements Parcelable {

    /**
     * today : {"value":"1562167714","day":"今天","date":["立即送出","8:30-10:30","10:30-12:30","12:30-14:30","14:30-16:00","16:00-18:30","18:30-21:00"]}
     * tomorrow : {"value":"1562167715","day":"明天","date":["8:30-10:30","10:30-12:30","12:30-14:30","14:30-16:00","16:00-18:30","18:30-21:00"]}
     */

    private TodayBean today;
    private TomorrowBean tomorrow;

    public TodayBean getToday() {
        return today;
    }

    public void setToday(TodayBean today) {
        this.today = today;
    }

    public TomorrowBean getTomorrow() {
        return tomorrow;
    }

    public void setTomorrow(TomorrowBean tomorrow) {
        this.tomorrow = tomorrow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Today must be written before tomorrow to match the reads in the Parcel constructor;
        // reading in another order would hand a TomorrowBean to the today field and fail with a
        // ClassCastException. A null group is written as a null marker and read back as null.
        dest.writeParcelable(this.today, flags);
        dest.writeParcelable(this.tomorrow, flags);
    }

    /**
     * Leaves both groups null until the setters run.
     */
    public DeliveryTimeBean() {
    }

    protected DeliveryTimeBean(Parcel in) {
        // Each nested class's own loader is passed so the platform can find that class and its
        // CREATOR when rebuilding it.
        this.today = in.readParcelable(TodayBean.class.getClassLoader());
        this.tomorrow = in.readParcelable(TomorrowBean.class.getClassLoader());
    }

    /**
     * Android looks this field up by name to rebuild instances, so it must stay public static
     * final and named CREATOR.
     */
    public static final Parcelable.Creator<DeliveryTimeBean> CREATOR = new Parcelable.Creator<DeliveryTimeBean>() {
        @Override
        public DeliveryTimeBean createFromParcel(Parcel source) {
            return new DeliveryTimeBean(source);
        }

        @Override
        public DeliveryTimeBean[] newArray(int size) {
            return new DeliveryTimeBean[size];
        }
    };

    /**
     * Today's slot group: an identifier string, a day label and an ordered list of slot labels.
     */
    public static class TodayBean implements Parcelable {
        /**
         * value : 1562167714
         * day : 今天
         * date : ["立即送出","8:30-10:30","10:30-12:30","12:30-14:30","14:30-16:00","16:00-18:30","18:30-21:00"]
         */

        private String value;
        private String day;
        private List<String> date;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public List<String> getDate() {
            return date;
        }

        public void setDate(List<String> date) {
            this.date = date;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.value);
            dest.writeString(this.day);
            // writeStringList keeps list order and also carries a null list; createStringArrayList
            // in the Parcel constructor returns an ArrayList, so the list type after unparcelling
            // may differ from the one set.
            dest.writeStringList(this.date);
        }

        public TodayBean() {
        }

        protected TodayBean(Parcel in) {
            // Reads must follow the write order value, day, date exactly, because a Parcel carries
            // no field names; reordering either side would shift every string into the wrong
            // field.
            this.value = in.readString();
            this.day = in.readString();
            this.date = in.createStringArrayList();
        }

        public static final Parcelable.Creator<TodayBean> CREATOR = new Parcelable.Creator<TodayBean>() {
            @Override
            public TodayBean createFromParcel(Parcel source) {
                return new TodayBean(source);
            }

            @Override
            public TodayBean[] newArray(int size) {
                return new TodayBean[size];
            }
        };
    }

    /**
     * Same layout and parcel order as TodayBean, kept as a separate type with its own CREATOR.
     */
    public static class TomorrowBean implements Parcelable {
        /**
         * value : 1562167715
         * day : 明天
         * date : ["8:30-10:30","10:30-12:30","12:30-14:30","14:30-16:00","16:00-18:30","18:30-21:00"]
         */

        private String value;
        private String day;
        private List<String> date;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public List<String> getDate() {
            return date;
        }

        public void setDate(List<String> date) {
            this.date = date;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order must match the reads in the TomorrowBean Parcel constructor below.
            dest.writeString(this.value);
            dest.writeString(this.day);
            dest.writeStringList(this.date);
        }

        public TomorrowBean() {
        }

        protected TomorrowBean(Parcel in) {
            this.value = in.readString();
            this.day = in.readString();
            this.date = in.createStringArrayList();
        }

        public static final Parcelable.Creator<TomorrowBean> CREATOR = new Parcelable.Creator<TomorrowBean>() {
            @Override
            public TomorrowBean createFromParcel(Parcel source) {
                return new TomorrowBean(source);
            }

            @Override
            public TomorrowBean[] newArray(int size) {
                return new TomorrowBean[size];
            }
        };
    }
}
