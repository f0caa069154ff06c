/*
 * Holds one history item: an id, the word, its Dictionary and a timestamp in milliseconds, read
 * through getters, with toString giving only the word.
 */
package com.draritia.onlinedictionary.legacy.history;

import com.draritia.onlinedictionary.support.language.Dictionary;

import java.util.Date;

public class HistoryEntry{

    protected int mId;
    protected String mWord;
    protected Dictionary mDictionary;
    protected String mHash;
    protected long mTimestamp;



    public HistoryEntry(int id, String word, long timestamp, Dictionary language){
        mId = id;
        mWord = word;
        mTimestamp = timestamp;
        mDictionary = language;
    }

    public int getId(){
        return mId;
    }
    public String getWord(){
        return mWord;
    }
    public Dictionary getDictionary(){return mDictionary;}

    public long getTimestamp() {
        return mTimestamp;
    }

    /**
     * Interprets mTimestamp as milliseconds since the epoch, the unit java.util.Date expects.
     */
    public Date getTimestampDate(){
        return new Date(mTimestamp);
    }

    @Override
    public String toString(){
        // Returning only the word lets the entry be shown directly wherever its string form is
        // displayed.
        return mWord;
    }
}
