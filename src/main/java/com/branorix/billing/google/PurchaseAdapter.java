/*
 * Shows the purchases of a PurchaseCollection in a list, one simple_list_item_1 row per purchase
 * giving its SKU and purchase state. The adapter observes its collection, so each change the
 * collection announces calls notifyDataSetChanged and the list redraws.
 */
package com.branorix.billing.google;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.branorix.billing.google.util.Purchase;

import java.util.Observable;
import java.util.Observer;

public class PurchaseAdapter extends BaseAdapter implements Observer
{
    private Context mContext;
    private LayoutInflater mInflater;
    private PurchaseCollection mPurchases = null;

    public PurchaseAdapter(Context context)
    {
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public PurchaseAdapter(Context context, PurchaseCollection collection)
    {
        this(context);
        setCollection(collection);
    }

    public void setCollection(PurchaseCollection collection)
    {
        mPurchases = collection;
        // Every other observer of the collection is removed first, so afterwards the collection
        // reports only to this adapter.
        mPurchases.deleteObservers();
        mPurchases.addObserver(this);
    }

    @Override
    public int getCount()
    {
        // Zero rows until a collection is set.
        return (mPurchases == null) ? 0 : mPurchases.size();
    }

    @Override
    public Purchase getItem(int position)
    {
        return mPurchases.getPurchase(position);
    }

    @Override
    public long getItemId(int position)
    {
        // Every row gets the same id, 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // A new row is inflated on each call; convertView is not reused.
        View v = mInflater.inflate(android.R.layout.simple_list_item_1, null);
        TextView tv = (TextView) v.findViewById(android.R.id.text1);

        Purchase p = getItem(position);
        String text = String.format("SKU: %s, state: %s", p.getSku(), p.getPurchaseState());
        tv.setText(text);

        return v;
    }

    @Override
    public void update(Observable observable, Object object)
    {
        // Called by the collection after each add or remove; both arguments are ignored.
        notifyDataSetChanged();
    }
}
