package com.telberex.worker.host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.telberex.stub.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

/**
 * Runs the app in Robolectric, its host here: starts the stand-in backend (seeded from -Ddata),
 * restores the app's preferences from -Dprefs if given (a device where the app was used before:
 * a JSON object of the rlb_info preferences, e.g. consent given and a login token), gives the
 * device a GPS fix from -Dlocation=lat,lng if given (location allowed to the app), installs the
 * outside apps -Dapps names (wechat, alipay), launches the launcher activity and takes a person's
 * steps from the file -Dsteps, one a line:
 * <pre>
 *   show                     print the screen (and write target/screens/N.png)
 *   tap TEXT-OR-ID           tap the shown view with that text or id
 *   longtap TEXT-OR-ID       long-press it
 *   type TEXT-OR-ID = TEXT   type into that field
 *   enter TEXT-OR-ID         press the keyboard's action key (search, done) on that field
 *   scroll TEXT-OR-ID        scroll that list to its end and pull on (its next page loads)
 *   back                     press back (an open dialog first)
 *   wait MS                  let MS milliseconds of the device's time pass
 *   pick FILE...             the gallery or camera picker answers with these files (cropped where it crops)
 *   allow PERMISSION...      allow these permissions (CAMERA, RECORD_AUDIO, REQUEST_INSTALL_PACKAGES, ...)
 *   away                     switch to another app and come back
 *   wechat ANSWER            WeChat answers the app's last request (an auth code, a mini program's answer), or cancel
 * </pre>
 * The host prints each screen it opens or closes, each toast and each intent for an outside app.
 * Started by the README's start command; it is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void run() throws Exception {
        String steps = System.getProperty("steps");
        if (steps == null) return;
        Backend backend = Backend.get();
        String data = System.getProperty("data");
        if (data != null) backend.seed(Path.of(data));
        String prefs = System.getProperty("prefs");
        if (prefs != null) {
            android.content.SharedPreferences.Editor editor = Host.app().getSharedPreferences("rlb_info", 0).edit();
            for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : com.google.gson.JsonParser.parseString(Files.readString(Path.of(prefs))).getAsJsonObject().entrySet()) {
                com.google.gson.JsonElement v = e.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isBoolean()) editor.putBoolean(e.getKey(), v.getAsBoolean());
                else editor.putString(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
            editor.commit();
        }
        String location = System.getProperty("location");
        if (location != null) {                           // the device's last GPS fix "lat,lng"; the app may use it
            String[] latLng = location.split(",");
            Host.allow(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
            android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
            fix.setLatitude(Double.parseDouble(latLng[0].trim()));
            fix.setLongitude(Double.parseDouble(latLng[1].trim()));
            fix.setTime(System.currentTimeMillis());
            org.robolectric.Shadows.shadowOf((android.location.LocationManager) Host.app().getSystemService(android.content.Context.LOCATION_SERVICE))
                    .setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, fix);
        }
        for (String app : System.getProperty("apps", "").split(",")) {
            if (app.trim().equals("wechat")) Host.installWeChat();
            else if (app.trim().equals("alipay")) Host.installAlipay();
            else if (!app.isBlank()) throw new IllegalArgumentException("unknown app: " + app);
        }
        Host host = new Host();
        host.events = event -> System.out.println("-- " + event);
        host.launch();
        int shot = 0;
        for (String line : Files.readAllLines(Path.of(steps))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            String[] parts = line.split("\\s+", 2);
            String arg = parts.length > 1 ? parts[1] : "";
            switch (parts[0]) {
                case "show":
                    System.out.print(host.describe());
                    String png = screenshot(host, ++shot);
                    if (png != null) System.out.println("(picture: " + png + ")");
                    break;
                case "tap":
                    host.tap(arg);
                    break;
                case "type":
                    String[] field = arg.split("\\s*=\\s*", 2);
                    host.type(field[0], field.length > 1 ? field[1] : "");
                    break;
                case "longtap":
                    host.longTap(arg);
                    break;
                case "enter":
                    host.enter(arg);
                    break;
                case "scroll":
                    host.scroll(arg);
                    break;
                case "pick":
                    List<java.io.File> files = new java.util.ArrayList<>();
                    for (String file : arg.split("\\s+")) files.add(new java.io.File(file).getAbsoluteFile());
                    host.choose(files.toArray(new java.io.File[0]));
                    break;
                case "allow":
                    Host.allow(arg.split("\\s+"));
                    break;
                case "away":
                    host.away();
                    break;
                case "wechat":
                    host.wechat(arg);
                    break;
                case "back":
                    host.back();
                    break;
                case "wait":
                    host.waitMs(Long.parseLong(arg));
                    break;
                default:
                    throw new IllegalArgumentException("unknown step: " + line);
            }
        }
    }

    /** Draws the shown windows, bottom first, into target/screens/N.png; null where it can't. */
    private static String screenshot(Host host, int n) {
        try {
            List<View> roots = host.roots();
            if (roots.isEmpty()) return null;
            View base = roots.get(roots.size() - 1);
            if (base.getWidth() == 0) return null;
            Bitmap bitmap = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            for (int i = roots.size() - 1; i >= 0; i--) {
                View root = roots.get(i);
                canvas.save();
                canvas.translate((base.getWidth() - root.getWidth()) / 2f, (base.getHeight() - root.getHeight()) / 2f);
                root.draw(canvas);
                canvas.restore();
            }
            Path file = Path.of("target", "screens", n + ".png");
            Files.createDirectories(file.getParent());
            try (FileOutputStream out = new FileOutputStream(file.toFile())) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return file.toString();
        } catch (Throwable e) {
            return null;
        }
    }
}
