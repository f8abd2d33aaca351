// The host's part, not the app's: it starts the stand-in API server and asks Robolectric (the app's
// host here) to start the app as Android does: App as the application, then the launcher activity
// from the merged manifest. It prints the first screen's texts and saves screenshots under target/.
package stubs.host;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.ApiServer;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    public static void main(String[] args) {
        ApiServer server = ApiServer.start(0);
        System.setProperty("xuande.server", server.baseUrl());
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result r = new JUnitCore().run(AppHost.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        server.stop();
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity login = show("First start", launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())), "target/screen-first.png");
        // A user logs in, then logs out from Me: the login screen opens again with the saved account.
        text(login, "et_phone").setText("student1");
        text(login, "et_psw").setText("123456");
        text(login, "tv_login").performClick();
        Activity main = launch(next(app));
        main.findViewById(id(main, "ll_me")).performClick();
        idle();
        text(main, "tv_login_out").performClick();
        idle();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        show("After log-in and log-out (saved account)", launch(next(app)), "target/screen.png");
    }

    static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity a = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return a;
    }

    /**
     * Android would start the next activity itself. Under Robolectric the started intent is only
     * recorded, so this polls up to 500 times with a 20 ms sleep between polls (about 10 s) and
     * throws if no intent is recorded. The caller then launches the activity itself.
     */
    static Intent next(Application app) throws InterruptedException {
        for (int i = 0; i < 500; i++, Thread.sleep(20)) {
            idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
        }
        throw new IllegalStateException("no activity started");
    }

    static Activity show(String title, Activity a, String png) throws Exception {
        View root = a.getWindow().getDecorView();
        System.out.println("== " + title + ": " + a.getClass().getName());
        print(root);
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream(png)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
        System.out.println("screenshot: " + png);
        return a;
    }

    static void print(View v) {
        if (v instanceof TextView && v.isShown()) {
            TextView t = (TextView) v;
            System.out.println("  " + (v instanceof EditText && t.length() == 0 ? "(hint) " + t.getHint() : t.getText()));
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
    }

    static void click(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) { v.performClick(); idle(); }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) click(((ViewGroup) v).getChildAt(i), text);
    }

    static int id(Activity a, String name) { return a.getResources().getIdentifier(name, "id", a.getPackageName()); }

    static TextView text(Activity a, String name) { return a.findViewById(id(a, name)); }

    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }
}
