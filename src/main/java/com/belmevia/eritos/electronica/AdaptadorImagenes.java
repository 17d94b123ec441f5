/*
 * Supplies a fixed set of drawable thumbnails to an AdapterView such as a grid, one ImageView per
 * position. getCount sizes the view from mThumbIds and getView fills each cell from the same
 * array, so adding or removing an entry changes both together.
 */
package com.belmevia.eritos.electronica;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class AdaptadorImagenes extends BaseAdapter {

    private Context mContext;


    public AdaptadorImagenes(Context c) {
        mContext = c;
    }

    public int getCount() {
        // With the eight drawables now listed, positions run from 0 to 7.
        return mThumbIds.length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    // create a new ImageView for each item referenced by the Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView == null) {
            // if it's not recycled, initialize some attributes
            imageView = new ImageView(mContext);

            // A recycled view keeps these settings, so they are set only on a new ImageView; 95 by
            // 95 is in pixels.
            imageView.setLayoutParams(new AbsListView.LayoutParams(95, 95));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setPadding(8, 8, 8, 8);
        } else {
            imageView = (ImageView) convertView;
        }

        imageView.setImageResource(mThumbIds[position]);
        return imageView;
    }

    // references to our images
    public Integer[] mThumbIds = {
            R.drawable.iconoresistenciaconductorgr, R.drawable.iconovoltaje,
            R.drawable.iconointensidadgr, R.drawable.iconoresistenciavalorgr, R.drawable.iconoresistenciagr,R.drawable.iconoconductanciagr,R.drawable.iconocapacitorescoloresgr,R.drawable.iconoledresistorgr

    };
}
