/*
 * Calls AppTest's static helpers directly instead of JUnit's class hooks, so it starts and stops
 * the server itself. NATIVE graphics mode makes drawing produce real pixels for the screenshot.
 */
package flc.ast;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chuanqi.youhe.qwe.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README), not a test: starts the tag-resource server replacement and the launcher
 * under Robolectric, waits for the first ShanHai page and its images, prints the screen's texts and
 * writes a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppTest.startServer();
        HomeActivity home = AppTest.startHome().get();
        RecyclerView list = AppTest.page(home, 0).findViewById(R.id.rvShanHaiList);
        // Only the last laid-out row is checked for an image, not every row; getDrawable() stays
        // null until one is set.
        AppTest.waitUntil(() -> ((ImageView) list.getChildAt(list.getChildCount() - 1).findViewById(R.id.ivShanHaiItemImg)).getDrawable() != null);
        View screen = home.getWindow().getDecorView();
        print(screen);
        // The bitmap takes the decor view's laid-out size; a width or height of zero would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality of 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        AppTest.stopServer();
    }

    private static void print(View view) {
        // isShown() also checks ancestors, so texts inside the hidden page are left out even
        // though the walk still enters it.
        if (view instanceof TextView && view.isShown()) System.out.println(((TextView) view).getText());
        // The loop condition also tests instanceof, so the walk ends at once on a leaf view.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
