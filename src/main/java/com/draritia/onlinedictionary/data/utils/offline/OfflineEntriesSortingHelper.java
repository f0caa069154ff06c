/*
 * Reorders offline search results by how well their headwords match the search term, changing and
 * returning the list it is given. It sorts entries into groups: cross-references (entries with a
 * parent id), entries whose headwords contain the term, those with a headword equal to it ignoring
 * case, and those equal to it exactly. It then takes the groups out, sorts what is left, and
 * rebuilds the list as exact, case-insensitive, containing, then the rest, with each
 * cross-reference placed right after its parent. The remove and add steps depend on the groups
 * being nested subsets, so their order matters.
 */
package com.draritia.onlinedictionary.data.utils.offline;

import com.draritia.onlinedictionary.data.model.offlinedictionaries.DbEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OfflineEntriesSortingHelper {

    private final WordsAlternationHelper wordsAlternationHelper = new WordsAlternationHelper();

    /**
     * For the term "Haus", entries "Haus", "haus", "Hausboot" and "Zimmer" come back in that
     * order; the exact and case-insensitive groups keep their input order, while the other two are
     * sorted ignoring case.
     */
    public List<DbEntry> getSortedDbEntries(List<DbEntry> entries, String searchTerm) {

        List<DbEntry> crossReferenceEntries = new ArrayList<>();
        List<DbEntry> headwordContainingEntries = new ArrayList<>();
        List<DbEntry> morePartsOfHeadwordContainingEntries = new ArrayList<>();
        List<DbEntry> exactHeadwordMatchEntries = new ArrayList<>();
        extractEntriesGroupsFromResults(entries, searchTerm, crossReferenceEntries, headwordContainingEntries,
                morePartsOfHeadwordContainingEntries, exactHeadwordMatchEntries);
        removeEntriesGroupsFromResultsInCorrectOrder(entries, crossReferenceEntries, headwordContainingEntries,
                morePartsOfHeadwordContainingEntries, exactHeadwordMatchEntries);
        // entries now holds only non-cross-reference entries whose headwords do not contain the
        // term.
        Collections.sort(entries, (first, second) -> first.getHeadwords().compareToIgnoreCase(second.getHeadwords()));
        Collections.sort(headwordContainingEntries, (first, second) -> first.getHeadwords().compareToIgnoreCase(second.getHeadwords()));
        addEntriesGroupsToResultsInCorrectOrder(entries, crossReferenceEntries, headwordContainingEntries,
                morePartsOfHeadwordContainingEntries, exactHeadwordMatchEntries);

        return entries;
    }

    private void addEntriesGroupsToResultsInCorrectOrder(List<DbEntry> entries, List<DbEntry> crossReferenceEntries,
                                                         List<DbEntry> headwordContainingEntries, List<DbEntry> morePartsOfHeadwordContainingEntries,
                                                         List<DbEntry> exactHeadwordMatchEntries) {
        // Each addAll at index 0 puts the better group in front, giving exact, then
        // case-insensitive, then containing, then the remaining entries.
        morePartsOfHeadwordContainingEntries.addAll(0, exactHeadwordMatchEntries);
        headwordContainingEntries.addAll(0, morePartsOfHeadwordContainingEntries);
        entries.addAll(0, headwordContainingEntries);
        addCrossReferencesAfterItsParentsToResults(entries, crossReferenceEntries);
    }

    private void removeEntriesGroupsFromResultsInCorrectOrder(List<DbEntry> entries, List<DbEntry> crossReferenceEntries,
                                                              List<DbEntry> headwordContainingEntries, List<DbEntry> morePartsOfHeadwordContainingEntries,
                                                              List<DbEntry> exactHeadwordMatchEntries) {
        // Afterwards each group holds only its own entries: containing minus case-insensitive
        // matches, and case-insensitive minus exact ones.
        entries.removeAll(crossReferenceEntries);
        entries.removeAll(headwordContainingEntries);
        headwordContainingEntries.removeAll(morePartsOfHeadwordContainingEntries);
        morePartsOfHeadwordContainingEntries.removeAll(exactHeadwordMatchEntries);
    }

    private void addCrossReferencesAfterItsParentsToResults(List<DbEntry> entries, List<DbEntry> crossReferenceEntries) {
        // Each insert goes right after the parent, so walking the list backwards keeps
        // cross-references to the same parent in their original order.
        Collections.reverse(crossReferenceEntries);
        for (DbEntry crossRef : crossReferenceEntries) {
            for (DbEntry entry : entries) {
                // A cross-reference whose parent is not in the list is never inserted and so drops
                // out of the results.
                if (crossRef.getParentId().equals(entry.getId())) {
                    int indexOfParentEntry = entries.indexOf(entry);
                    // The loop breaks straight after this insert, so the list is never changed
                    // while its iteration goes on.
                    entries.add(indexOfParentEntry + 1, crossRef);
                    break;
                }
            }
        }
    }

    private void extractEntriesGroupsFromResults(List<DbEntry> entries, String searchTerm, List<DbEntry> crossReferenceEntries,
                                                 List<DbEntry> headwordContainingEntries, List<DbEntry> morePartsOfHeadwordContainingEntries,
                                                 List<DbEntry> exactHeadwordMatchEntries) {
        // The term is reduced to its base form first, and all the matches below compare against
        // that form.
        searchTerm = wordsAlternationHelper.getBaseFormOfWordWithAlternations(searchTerm);
        for (DbEntry entry : entries) {
            // Any entry with a parent id counts as a cross-reference, whatever its headwords.
            if (entry.getParentId() != null) {
                crossReferenceEntries.add(entry);
            } else {
                //the whole term is in whole headword
                if (entry.getHeadwords().toLowerCase().contains(searchTerm.toLowerCase())) {
                    headwordContainingEntries.add(entry);
                    // Headwords are stored as one string separated by ';', so each part is trimmed
                    // before comparing.
                    String[] headwordsStr = entry.getHeadwords().split(";");
                    for (String headword : headwordsStr) {
                        //one of the headwords equals the term, ignoring case
                        if (headword.trim().equalsIgnoreCase(searchTerm)) {
                            // Being a subset of the containing group is what lets the later
                            // removeAll calls split the groups.
                            morePartsOfHeadwordContainingEntries.add(entry);
                            //the headword equals the term exactly, case included
                            if (headword.trim().equals(searchTerm)) {
                                exactHeadwordMatchEntries.add(entry);
                            }
                        }
                    }
                }
            }
        }
    }
}
