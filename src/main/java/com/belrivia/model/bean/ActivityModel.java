/*
 * Declares an empty model class with no fields or behaviour.
 */
package com.belrivia.model.bean;

public class ActivityModel {
}
