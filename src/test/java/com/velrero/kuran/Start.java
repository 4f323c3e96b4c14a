package com.velrero.kuran;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric (its host here): `mvn test -Dtest=Start`. It does the host's
 * part only: writes the store's expansion file, starts main, answers its message, and when the first
 * page shows saves target/start.png and prints the header's texts.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTest {
    @Test
    public void start() throws Exception {
        writeExpansion();
        answer(DialogInterface.BUTTON_POSITIVE);
        startMain();
        runUntil(() -> !main._yuklemevar && main.mostCurrent._lblsayfano.IsInitialized()
                && "2".equals(String.valueOf(main.mostCurrent._lblsayfano.getText())));
        idle(1000);
        View root = main.mostCurrent.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        main m = main.mostCurrent;
        for (anywheresoftware.b4a.objects.LabelWrapper l : new anywheresoftware.b4a.objects.LabelWrapper[] {
                m._lblsureadi, m._lblcuznoetiket, m._lblcuzno, m._lblayrac, m._lblsayfanoetiket, m._lblsayfano, m._lblsaat})
            if (l.IsInitialized())
                System.out.print(l.getText() + " | ");
        System.out.println();
        System.out.println("Screenshot: target/start.png");
    }
}
