// Stand-in for the User Messaging Platform (a consent service, not rebuilt here).
package com.google.android.ump;

public class FormError {
}
