/*
 * Fills a grid with one row per app name, each showing an image and a scrolling name that opens a
 * link when tapped. The caller passes parallel lists indexed by position. The name list alone sets
 * the row count, so the image array must be at least as long. The link for each tap is read from
 * SplashScreen's static list, not from the list passed in.
 */
package briderel.hdvideoplayer.com;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class Applist_adapter extends BaseAdapter {
    ArrayList<String> appname = new ArrayList<>();
    ArrayList<String> applink = new ArrayList<>();
    private final int[] item_image;
    private Context context;
    public Applist_adapter(Context context, int[] item_image, ArrayList<String> appnamelist, ArrayList<String> applinklist) {
       this.context=context;
       this.item_image=item_image;
       appname=appnamelist;
       applink=applinklist;
    }
    @Override
    public int getCount(){
        return appname.size();
    }
    /**
     * Rows are built straight from the lists by position, so no item object or stable id is
     * exposed.
     */
    @Override
    public Object getItem(int position){
        return null;
    }

    @Override
    public long getItemId(int position){
        return 0;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View grid;
        // Only a missing view is inflated; a recycled one gets this row's image, text and click
        // target too.
        if(convertView==null){
            grid=inflater.inflate(R.layout.applist_adapter,null);
        }else{
                grid=convertView;
            }
            LinearLayout clickableview=grid.findViewById(R.id.clickableview);
           ImageView image=grid.findViewById(R.id.item_image);
            // Throws ArrayIndexOutOfBoundsException if the image array is shorter than the name
            // list.
            image.setImageResource(item_image[position]);
            TextView text=grid.findViewById(R.id.item_text);
            // A TextView only runs a marquee while it is selected, so this lets long names scroll.
            text.setSelected(true);
            text.setText(appname.get(position));
            // Each call captures this row's position in a new listener, replacing any listener
            // left on a recycled view. A tap on row 3 therefore opens
            // SplashScreen.applinklist.get(3).
            clickableview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(SplashScreen.applinklist.get(position))));
                }
            });
        return grid;
        }
}
