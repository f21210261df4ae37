/*
 * Robolectric tests that the generated resource constants agree with the running resource table.
 * One test checks every field of several R classes against a lookup by name, plus the manifest's
 * label, icon and banner. The other checks that the AdsAttrs styleable returns only the attributes
 * that were set.
 */
package com.aldafen.zumbaroyaldeluxe;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	Context context = RuntimeEnvironment.getApplication();

	@Test
	public void eachIdAddressesItsResource() throws Exception {
		Resources res = context.getResources();
		for (Class<?> type : new Class<?>[] {R.attr.class, R.drawable.class, R.integer.class, R.string.class, R.style.class}) {
			for (Field field : type.getFields()) {
				// Style fields use underscores where resource names use dots, so a field A_B is
				// looked up as A.B.
				String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
				// The fields are static, hence getInt(null). The name is the failure message.
				assertEquals(name, field.getInt(null), res.getIdentifier(name, type.getSimpleName(), context.getPackageName()));
			}
		}
		ApplicationInfo app = context.getApplicationInfo();
		assertEquals("Program", context.getString(app.labelRes));
		assertEquals(R.string.app_name, app.labelRes);
		assertEquals(R.drawable.app_icon, app.icon);
		assertEquals(R.drawable.app_banner, app.banner);
	}

	@Test
	public void adsAttrsReadsTheSetAndNullForTheRest() {
		TypedArray a = context.obtainStyledAttributes(Robolectric.buildAttributeSet()
				.addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
		assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
		// adSizes is not in the attribute set, so it reads as null.
		assertNull(a.getString(R.styleable.AdsAttrs_adSizes));
		assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
		// Recycle only after all reads, since the array goes back to a pool.
		a.recycle();
	}
}
