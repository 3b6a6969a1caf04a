/*
 * Declares an empty class with no fields or methods.
 */
package apps.tc.setsubtitles.domain;

public class AppConstant {

}
