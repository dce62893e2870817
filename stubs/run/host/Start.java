// The app's host for a run on this machine: Robolectric plays the phone. Starts the backend stand-in on loopback,
// launches the manifest's launcher activity, writes what the screen shows to target/start/screen.png (Robolectric's
// native graphics) and prints its visible texts, the agreement dialog's too on a first run. Not a test: surefire's
// name patterns do not match it. Run: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=host.Start
package host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

public final class Start {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("java.vm.name", "Dalvik");  // as on a phone: Retrofit hands its callbacks to the main looper
        Result result = new JUnitCore().run(Phone.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Phone {
        @BeforeClass
        public static void backend() throws IOException {
            System.setProperty("smartmattress.baseUrl", BackendServer.start(0).url());  // read by the App as it starts
        }

        @Test
        public void launch() throws IOException, ClassNotFoundException {
            Context app = RuntimeEnvironment.getApplication();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity screen = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class),
                    launcher).setup().get();
            View root = screen.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            System.out.println(screen.getClass().getName() + ":");
            print(root);
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                View window = dialog.getWindow().getDecorView();
                int[] at = new int[2];
                window.getLocationOnScreen(at);
                canvas.drawARGB(0x99, 0, 0, 0);
                canvas.translate(at[0], at[1]);
                window.draw(canvas);
                canvas.translate(-at[0], -at[1]);
                System.out.println("dialog:");
                print(window);
            }
            File png = new File("target/start/screen.png");
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen: " + png.getAbsolutePath());
        }

        private static void print(View view) {
            if (view.getVisibility() != View.VISIBLE) return;
            if (view instanceof ViewRootForTest) print(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
            if (view instanceof EditText && ((EditText) view).length() == 0) System.out.println("  [" + ((EditText) view).getHint() + "]");
            else if (view instanceof TextView && ((TextView) view).length() > 0) System.out.println("  " + ((TextView) view).getText());
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
            }
        }

        private static void print(SemanticsNode node) {
            List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            if (text != null) System.out.println("  " + text.get(0));
            node.getChildren().forEach(Phone::print);
        }
    }
}
