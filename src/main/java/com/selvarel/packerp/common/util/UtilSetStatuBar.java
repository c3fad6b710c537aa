/*
 * Declares an empty public class with no fields or methods.
 */
package com.selvarel.packerp.common.util;

public class UtilSetStatuBar {

}
