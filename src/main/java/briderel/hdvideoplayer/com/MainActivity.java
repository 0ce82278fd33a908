package briderel.hdvideoplayer.com;

import android.support.v7.app.AppCompatActivity;

/**
 * The main screen that the splash screen's swipe button opens.
 */
public class MainActivity extends AppCompatActivity {
}
