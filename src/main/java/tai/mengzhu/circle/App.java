package tai.mengzhu.circle;

import android.app.Application;
import android.os.Environment;

import org.litepal.LitePal;

import ads.AdStandIn;
import tai.mengzhu.circle.util.NetworkInitializer;

/**
 * The application: sets up storage, networking and ads, and hands out itself as the context.
 */
public class App extends Application {
    /**
     * Set in onCreate, so it is null before the application is created.
     */
    private static App context;

    public static App getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        LitePal.initialize(this);
        NetworkInitializer.initialize(this);
        AdStandIn.init(this);
    }

    /**
     * Folder that downloaded pictures are saved in.
     */
    public String getImagePath() {
        // Under the public Pictures folder, in a subfolder named after the package. The folder is
        // not created here.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/" + getPackageName();
    }
}
