// Stand-in for the maker's more-apps screen, a library that can't be had here: a plain activity.
package com.jzz.the.it.solution.market.library.activity;

import android.app.Activity;

public class PromotionalApps extends Activity {
}
