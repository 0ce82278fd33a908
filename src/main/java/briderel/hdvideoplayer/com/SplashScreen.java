/*
 * Shows a launch screen with a grid of thirteen promoted apps, then opens MainActivity once the
 * user swipes. onCreate fills three parallel lists (icons, names and store links), where a shared
 * index ties an icon, label and link together. It hands them to Applist_adapter and asks for
 * write-storage permission. The permission callback closes the screen if the request is refused.
 * The adapter's click handler reads the static link list directly.
 */
package briderel.hdvideoplayer.com;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.GridView;

import com.ebanx.swipebtn.OnStateChangeListener;
import com.ebanx.swipebtn.SwipeButton;

import java.util.ArrayList;

public class SplashScreen extends AppCompatActivity {
   GridView grid;
    int[] appimagelist;
    ArrayList<String> appnamelist = new ArrayList<>();
    /**
     * Being static, this list outlives the activity, and each onCreate appends thirteen more
     * links. Lookups only use indices below the name count, which is thirteen, so the first
     * thirteen entries are the ones opened.
     */
    public static ArrayList<String> applinklist = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
       // The order here must match appnamelist and applinklist, since entry i of each describes
       // the same app. For example, index 1 pairs songcutterapp with "Song Cutter App" and the
       // second link.
       appimagelist=new int[]{R.drawable.cropvideolatest,R.drawable.songcutterapp,R.drawable.letscelebratebirthday,
               R.drawable.claptofindphone,R.drawable.statussaver,
               R.drawable.qrcode,R.drawable.videocutterpro,R.drawable.kidsgame,R.drawable.lovephotoframe
               ,R.drawable.birthdayphotoframe,R.drawable.independancedayphotomaker,
               R.drawable.videotoaudiopro,R.drawable.independancedpandstatus};
        appnamelist.add("Crop Video Latest");
        appnamelist.add("Song Cutter App");
        appnamelist.add("Let's Celebrate Birthday");
        appnamelist.add("Clap to find phone");
        appnamelist.add("Status Saver 2018 latest");
        appnamelist.add("QR & Barcode Scanner and Generator");
        appnamelist.add("Video cutter pro(video-mp3 cutter)");
        appnamelist.add("Kids Game");
        appnamelist.add("Love photo frame 2018 latest");
        appnamelist.add("Birthday photo Frame and real cake");
        appnamelist.add("Independence Day Photo maker");
        appnamelist.add("Video to mp3 Pro");
        appnamelist.add("15 August Status");
        //app link
        applinklist.add("https://play.google.com/store/apps/details?id=com.example.sampleapp1");
        applinklist.add("https://play.google.com/store/apps/details?id=com.example.sampleapp2");
        applinklist.add("https://play.google.com/store/apps/details?id=com.example.sampleapp3");
        applinklist.add("https://play.google.com/store/apps/details?id=com.example.sampleapp4");
        applinklist.add("https://play.google.com/store/apps/details?id=com.example.sampleapp5");
        applinklist.add("https://play.google.com/store/apps/details?id=com.example.sampleapp6");
        applinklist.add("https://play.google.com/store/apps/details?id=com.example.sampleapp7");
        applinklist.add("https://play.google.com/store/apps/details?id=com.example.sampleapp8");
        applinklist.add("https://play.google.com/store/apps/details?id=com.example.sampleapp9");
        applinklist.add("https://play.google.com/store/apps/details?id=com.example.sampleapp10");
        applinklist.add("https://play.google.com/store/apps/details?id=com.example.sampleapp11");
        applinklist.add("https://play.google.com/store/apps/details?id=com.example.sampleapp12");
        applinklist.add("https://play.google.com/store/apps/details?id=com.example.sampleapp13");
        grid = findViewById(R.id.gridview);
        grid.setAdapter(new Applist_adapter(this,appimagelist,appnamelist,applinklist));
        // The callback below does not check request code 100, so it reacts to any permission
        // result delivered to this activity.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},100);
        SwipeButton enableButton =findViewById(R.id.swipe_btn);
        enableButton.setOnStateChangeListener(new OnStateChangeListener() {
            @Override
            public void onStateChange(boolean active) {
                // Only the switch to active opens MainActivity; this activity is not finished
                // here.
                if(active){
                    Intent home=new Intent(SplashScreen.this,MainActivity.class);
                    startActivity(home);
                }

            }
        });

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as for an interrupted request, counts as a denial, and only the
        // first permission is checked. Any denial closes the splash screen.
        if(grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){
            Log.v("permission","Permission: "+permissions[0]+ "was "+grantResults[0]);

        }else finish();
    }
    /**
     * There is no super call, so back only shows CustomDialog and never closes the activity by
     * itself.
     */
    public void onBackPressed(){
        CustomDialog dialog = new CustomDialog(SplashScreen.this);
        dialog.show();
    }
}
