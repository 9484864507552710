/*
 * Drives five compressor calculation screens through Robolectric the way a user would. Each test
 * builds an activity through its full startup, presses the Default button to fill the inputs,
 * presses Calculate, then reads the result TextViews back as numbers and checks them within a
 * tolerance. The validation test uses the same startup, then clears or corrupts one input. It
 * compares the latest toast with the screen's string resources and checks that a chosen result
 * view stays blank. The helpers share no state, and each call builds a fresh activity.
 */
package com.green.compressor.calculation;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Opens each screen as Android starts it, presses Default, then Calculate. */
@RunWith(RobolectricTestRunner.class)
public class CompressorScreensTest {

    /**
     * Returns the activity after the defaults are in, so each caller presses its own Calculate
     * button, whose id differs between screens.
     */
    private static Activity withDefaults(Class<? extends Activity> screen, int defaultButton) {
        // setup() runs the activity through create, start and resume before the Default click, so
        // the view tree and click listeners already exist.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        activity.findViewById(defaultButton).performClick();
        return activity;
    }

    /**
     * The cast needs the id to name a TextView or a subclass such as EditText; any other view
     * throws ClassCastException.
     */
    private static String text(Activity activity, int view) {
        return ((TextView) activity.findViewById(view)).getText().toString();
    }

    private static double result(Activity activity, int view) {
        // parseDouble throws on empty or non-numeric text, so a result the screen failed to write
        // makes the test error instead of failing the assertion.
        return Double.parseDouble(text(activity, view));
    }

    @Test
    public void workRequiredGivesIsothermalPolytropicAndIsentropicWork() {
        Activity a = withDefaults(workrequiredcalcclass.class, R.id.workrequireddefaultbtn);
        a.findViewById(R.id.compressorcalculate).performClick();
        // With a delta of 0.01, any value from 147.80 to 147.82 passes, so a display rounded to
        // two places still matches.
        assertEquals(147.81, result(a, R.id.isothermalcompresult), 0.01);
        assertEquals(169.53, result(a, R.id.polytrophiccompresult), 0.01);
        assertEquals(187.66, result(a, R.id.isentrophiccompresult), 0.01);
    }

    @Test
    public void indicatedPowerGivesSingleStagePower() {
        Activity a = withDefaults(indicatedpowerclass.class, R.id.workrequireddefaultbtn);
        a.findViewById(R.id.compressorcalculate).performClick();
        assertEquals(2.684, result(a, R.id.indicatedpowerresult), 0.001);
    }

    @Test
    public void powerOfCompressorGivesTwoStagePower() {
        Activity a = withDefaults(powerofcompressorclass.class, R.id.pofcdefaultbtn);
        a.findViewById(R.id.pofccalculatebtn).performClick();
        assertEquals(10.718, result(a, R.id.pofcresulttxt), 0.001);
    }

    @Test
    public void temperatureOfAirGivesTheOutletTemperatures() {
        Activity a = withDefaults(temperatureofairclass.class, R.id.workrequireddefaultbtn);
        a.findViewById(R.id.compressorcalculate).performClick();
        assertEquals(518.88, result(a, R.id.temperatureofairresult), 0.01);
        assertEquals(588.86, result(a, R.id.isentrophiccomptempresult), 0.01);
        assertEquals(518.88, result(a, R.id.polytrophiccomptempresult), 0.01);
        assertEquals(305.0, result(a, R.id.isotrophiccomptempresult), 0.001);
    }

    @Test
    public void workDoneGivesTheWorkOfEachStrokeAndTheNetWork() {
        Activity a = withDefaults(workdoneclass.class, R.id.workrequireddefaultbtn);
        a.findViewById(R.id.compressorcalculate).performClick();
        assertEquals(5000.0, result(a, R.id.workfinishsuction), 0.001);
        // The sign is part of the check: a positive 11633.72 fails.
        assertEquals(-11633.72, result(a, R.id.workfinishaircompressionresult), 0.01);
        assertEquals(9653.49, result(a, R.id.workfinishairdeliveryresult), 0.01);
        assertEquals(16.287, result(a, R.id.networkresult), 0.001);
    }

    /** Empties one field after the defaults, then makes it unparsable; each stops the click. */
    private static void rejects(Class<? extends Activity> screen, int defaultButton, int calculateButton,
            int field, int emptyMessage, int invalidMessage, int resultView) {
        Activity a = withDefaults(screen, defaultButton);
        TextView input = a.findViewById(field);
        input.setText("");
        a.findViewById(calculateButton).performClick();
        // getTextOfLatestToast reads only the most recent toast, so this sees the one raised by
        // the click just above.
        assertEquals(a.getString(emptyMessage), ShadowToast.getTextOfLatestToast());
        // A blank result shows the calculation stopped before writing. This also relies on the
        // Default click leaving the result view empty.
        assertEquals("", text(a, resultView));
        // The same activity is reused, so the result is still blank from the first attempt and the
        // check below confirms the unparsable input wrote nothing either.
        input.setText("abc");
        a.findViewById(calculateButton).performClick();
        assertEquals(a.getString(invalidMessage), ShadowToast.getTextOfLatestToast());
        assertEquals("", text(a, resultView));
    }

    @Test
    public void anEmptyOrUnparsableFieldShowsItsToastAndWritesNoResult() {
        // The five calls run in order, so the first rejection that fails stops the later screens
        // from being checked.
        rejects(workrequiredcalcclass.class, R.id.workrequireddefaultbtn, R.id.compressorcalculate,
                R.id.gasconstant, R.string.entergasconstantvalue, R.string.entervalidgasconstant,
                R.id.isothermalcompresult);
        rejects(indicatedpowerclass.class, R.id.workrequireddefaultbtn, R.id.compressorcalculate,
                R.id.operatingspeed, R.string.enteroperatingspeed, R.string.entervalidoperatingspeed,
                R.id.indicatedpowerresult);
        rejects(powerofcompressorclass.class, R.id.pofcdefaultbtn, R.id.pofccalculatebtn,
                R.id.pofcpolytropicedt, R.string.enterdiameterofcylinder, R.string.entervaliddiameterofcylinder,
                R.id.pofcresulttxt);
        rejects(temperatureofairclass.class, R.id.workrequireddefaultbtn, R.id.compressorcalculate,
                R.id.inletairtemperature, R.string.enterinletairtemperature, R.string.entervalidinletairtemperature,
                R.id.temperatureofairresult);
        rejects(workdoneclass.class, R.id.workrequireddefaultbtn, R.id.compressorcalculate,
                R.id.pressureaftercompression, R.string.enterpressureaftercompression,
                R.string.entervalidpressureaftercompression, R.id.networkresult);
    }
}
