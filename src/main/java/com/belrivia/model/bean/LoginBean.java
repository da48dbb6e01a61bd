/*
 * Holds the signed-in session as flat text fields plus three nested objects. These are a default
 * express address split into province, city, dist and address, a default errand address with a
 * place and a door detail, and a red packet. The errand address class has the same fields as an
 * errand address-book entry. Both address classes keep their coordinates as text and their default
 * flag as an int, and all members are read through getters only.
 */
package com.belrivia.model.bean;

/**
 * The signed-in account: token, profile, the default express and errand addresses and the red
 * packet granted on sign-in (title empty when none).
 */
public class LoginBean {
    /**
     * The session token, returned as filled with no expiry or format check here.
     */
    private String token;
    private String user_id;
    private String mobile;
    private String name;
    private String avatar;
    private String alias;
    /**
     * Text, so compare it as a string, not as a number.
     */
    private String auth_status;
    /**
     * Either nested address object may be null when unfilled, so callers must check it before
     * reading its fields.
     */
    private Express express_default_address;
    private Errand errand_default_address;
    /**
     * Null when unfilled. When present, an empty title marks that no packet was granted, so check
     * the title and not only whether the object exists.
     */
    private RedPacket red_packet;

    public String getToken() {
        return token;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAlias() {
        return alias;
    }

    public String getAuth_status() {
        return auth_status;
    }

    public Express getExpress_default_address() {
        return express_default_address;
    }

    public Errand getErrand_default_address() {
        return errand_default_address;
    }

    public RedPacket getRed_packet() {
        return red_packet;
    }

    public static class Express {
        private String id;
        private String name;
        private String mobile;
        private String province;
        private String city;
        private String dist;
        private String address;
        private String lng;
        private String lat;
        private int isDefault;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDist() {
            return dist;
        }

        public String getAddress() {
            return address;
        }

        public String getLng() {
            return lng;
        }

        public String getLat() {
            return lat;
        }

        public int getIsDefault() {
            return isDefault;
        }
    }

    public static class Errand {
        private String id;
        private String name;
        private String mobile;
        private String address;
        private String detail;
        private String lng;
        private String lat;
        private int isDefault;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public String getDetail() {
            return detail;
        }

        public String getLng() {
            return lng;
        }

        public String getLat() {
            return lat;
        }

        public int getIsDefault() {
            return isDefault;
        }
    }

    public static class RedPacket {
        private String title;
        private String price;
        /**
         * The packet type is text, not an int, unlike the isDefault flags of the address classes.
         */
        private String type;
        private String tips;

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getType() {
            return type;
        }

        public String getTips() {
            return tips;
        }
    }
}
