/*
 * Turns offline dictionary entries into domain HitModel objects and sits at the top of the mapper
 * chain. Each entry's roms go through DbRomToModelMapper, which maps the Arabic sections and their
 * translations in turn.
 */
package com.draritia.onlinedictionary.data.mapper.offline;

import com.draritia.onlinedictionary.data.model.offlinedictionaries.DbEntry;
import com.draritia.onlinedictionary.domain.model.logic.EntryType;
import com.draritia.onlinedictionary.domain.model.logic.HitModel;

import java.util.ArrayList;
import java.util.List;

public class DbEntryToModelMapper {

    public static List<HitModel> map(List<DbEntry> dbEntries) {
        if (dbEntries == null) {
            return null;
        }
        List<HitModel> hitModels = new ArrayList<>(dbEntries.size());
        for (DbEntry dbEntry : dbEntries) {
            hitModels.add(map(dbEntry));
        }
        return hitModels;
    }

    /**
     * Every offline hit is typed ENTRY and flagged as not from the open dictionary. Only the roms
     * are carried over, so the id, headwords, order key, cross references and parent id are left
     * behind.
     */
    public static HitModel map(DbEntry dbEntry) {
        if (dbEntry == null) {
            return null;
        }
        return HitModel.builder()
                .setRomanSectionModelsList(DbRomToModelMapper.map(dbEntry.getRoms()))
                .setOpenDictionary(false)
                .setType(EntryType.ENTRY)
                .build();
    }
}
