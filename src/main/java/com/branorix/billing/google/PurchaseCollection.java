/*
 * Keeps purchases keyed by sku in a TreeMap and mirrors them in a list for access by index. Every
 * add or remove first changes the map. It then rebuilds the list from the map values in ascending
 * sku order, sorts that list with the comparator when one is set, and notifies observers such as
 * PurchaseAdapter.
 */
package com.branorix.billing.google;

import com.branorix.billing.google.util.Purchase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.TreeMap;

/**
 * Stores purchases for simple access.
 */
public class PurchaseCollection extends Observable
{
    /**
     * A second purchase with the same sku replaces the first, so size counts distinct skus.
     */
    private Map<String, Purchase> mPurchaseMap;
    /**
     * Derived from the map values: it is rebuilt after each change and otherwise altered only by
     * sorting.
     */
    private List<Purchase> mPurchaseList;
    private Comparator<Purchase> mComparator;

    public PurchaseCollection()
    {
        mPurchaseMap = new TreeMap<String, Purchase>();
        mPurchaseList = new ArrayList<Purchase>(mPurchaseMap.values());
        mComparator = null;
    }

    public PurchaseCollection(Comparator<Purchase> comparator)
    {
        this();
        mComparator = comparator;
    }

    public void setComparator(Comparator<Purchase> comparator)
    {
        mComparator = comparator;
        // Re-sorts the current list but does not notify observers.
        sortPurchaseList();
    }

    public void addPurchase(Collection<Purchase> puchases)
    {
        for(Purchase p : puchases)
        {
            mPurchaseMap.put(p.getSku(), p);
        }

        // Rebuilt once after the whole batch, so observers get one notification; e.g. adding skus
        // b then a with no comparator gives the list [a, b].
        mPurchaseList = new ArrayList<Purchase>(mPurchaseMap.values());
        sortPurchaseList();
        notifyAllObservers();
    }

    public void addPurchase(Purchase p)
    {
        mPurchaseMap.put(p.getSku(), p);
        mPurchaseList = new ArrayList<Purchase>(mPurchaseMap.values());
        sortPurchaseList();
        notifyAllObservers();
    }

    public List<String> getAllSkus()
    {
        return new ArrayList<String>(mPurchaseMap.keySet());
    }

    public List<Purchase> getAllPurchases()
    {
        // Read-only view of the current list. Because adds and removes replace the list, a view
        // taken earlier keeps the old contents.
        return Collections.unmodifiableList(mPurchaseList);
    }

    public void removePurchase(String sku)
    {
        // When the sku is absent, nothing is rebuilt and no observer is notified.
        if (mPurchaseMap.remove(sku) != null)
        {
            mPurchaseList = new ArrayList<Purchase>(mPurchaseMap.values());
            sortPurchaseList();
            notifyAllObservers();
        }
    }

    public void removePurchase(int index)
    {
        // The index refers to the sorted list, so the same index can name a different purchase
        // after setComparator.
        Purchase p = mPurchaseList.get(index);
        mPurchaseMap.remove(p.getSku());
        mPurchaseList = new ArrayList<Purchase>(mPurchaseMap.values());
        sortPurchaseList();
        notifyAllObservers();
    }

    public Purchase getPurchase(String sku)
    {
        return mPurchaseMap.get(sku);
    }

    public Purchase getPurchase(int index)
    {
        return mPurchaseList.get(index);
    }

    public int size()
    {
        return mPurchaseList.size();
    }

    // -- private methods

    private void notifyAllObservers()
    {
        // setChanged must come first, because Observable.notifyObservers does nothing unless the
        // object is marked changed.
        setChanged();
        notifyObservers();
    }

    private void sortPurchaseList()
    {
        if (mComparator != null)
        {
            Collections.sort(mPurchaseList, mComparator);
        }
    }
}
