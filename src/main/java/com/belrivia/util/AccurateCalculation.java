package com.belrivia.util;

import java.math.BigDecimal;

/**
 * 高精度计算封装类
 */


public class AccurateCalculation {

    /**
     * 将两个浮点数据进行高精度加法计算
     *
     * @param d1 第一个操作数（加数）
     * @param d2 第二个操作数（加数）
     * @return 加法计算结果
     **/
    public static double add(double d1, double d2) {
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 将两个字符串类型数据进行高精度加法计算
     *
     * @param str1 第一个参数（加数）
     * @param str2 第二个参数（加数）
     * @param scale 计算结果保留的小数位数
     * @return 加法计算结果
     **/
    public static String add(String str1, String str2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(str1);
        BigDecimal b2 = new BigDecimal(str2);
        return b1.add(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 将两个浮点数据进行高精度减法计算
     *
     * @param d1 第一个操作数（被减数）
     * @param d2 第二个操作数（减数）
     * @return 减法计算结果
     **/
    public static double sub(double d1, double d2) {
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 将两个字符串类型数据进行高精度减法计算
     *
     * @param str1 第一个参数（被减数）
     * @param str2 第二个参数（减数）
     * @param scale 计算结果保留的小数位数
     * @return 减法计算结果
     **/
    public static String sub(String str1, String str2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(str1);
        BigDecimal b2 = new BigDecimal(str2);
        return b1.subtract(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 将两个浮点数据进行高精度乘法计算
     *
     * @param d1 第一个操作数（乘数）
     * @param d2 第二个操作数（乘数）
     * @return 乘法计算结果
     **/
    public static double mul(double d1, double d2) {
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 将两个字符串类型数据进行高精度乘法计算
     *
     * @param str1 第一个参数（乘数）
     * @param str2 第二个参数（乘数）
     * @param scale 计算结果保留的小数位数
     * @return 乘法计算结果
     **/
    public static String mul(String str1, String str2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(str1);
        BigDecimal b2 = new BigDecimal(str2);
        return b1.multiply(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 将两个浮点数据进行高精度除法计算
     *
     * @param d1 第一个操作数（被除数）
     * @param d2 第二个操作数（除数）
     * @param scale 计算结果保留的小数位数
     * @return 除法计算结果
     **/
    public static double div(double d1, double d2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 将两个字符串类型数据进行高精度除法计算
     *
     * @param str1 第一个参数（被除数）
     * @param str2 第二个参数（除数）
     * @param scale 计算结果保留的小数位数
     * @return 除法计算结果
     **/
    public static String div(String str1, String str2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(str1);
        BigDecimal b2 = new BigDecimal(str2);
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 将浮点数据进行四舍五入处理
     *
     * @param d1 待四舍五入的数据
     * @param scale 保留的小数位数
     * @return 数据按照四舍五入计算后的结果
     **/
    public static double round(double d1, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        return b1.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 将字符串类型数据进行四舍五入处理
     *
     * @param str1 待四舍五入的数据
     * @param scale 保留的小数位数
     * @return 数据按照四舍五入计算后的结果
     **/
    public static String round(String str1, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(str1);
        return b1.setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 将字符串类型数据进行高精度取余计算
     *
     * @param str1 第一个参数（被除数）
     * @param str2 第二个参数（除数）
     * @param scale 计算结果保留的小数位数
     * @return 对应的余数
     **/
    public static String remainder(String str1, String str2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(str1);
        BigDecimal b2 = new BigDecimal(str2);
        return b1.remainder(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 将两个字符串大小数据进行比较
     *
     * @param str1 第一个参数（数）
     * @param str2 第二个参数（被比数）
     * @return 对应的结果
     **/
    public static boolean compare(String str1, String str2) {
        BigDecimal b1 = new BigDecimal(str1);
        BigDecimal b2 = new BigDecimal(str2);
        return b1.compareTo(b2) > 0;
    }

}
