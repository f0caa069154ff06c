/*
 * Maps the leaf level of the offline entry tree, single translations, into TranslationModel
 * objects. Each result holds the id, the source word and the target word.
 */
package com.draritia.onlinedictionary.data.mapper.offline;

import com.draritia.onlinedictionary.data.model.offlinedictionaries.DbTranslation;
import com.draritia.onlinedictionary.domain.model.logic.TranslationModel;

import java.util.ArrayList;
import java.util.List;

public class DbTranslationToModelMapper {

    private DbTranslationToModelMapper() {
    }

    public static TranslationModel map(DbTranslation translation) {
        if (translation == null) {
            return null;
        }
        return TranslationModel.builder()
                .setId(translation.getId())
                .setSourceTranslationWord(translation.getSource())
                .setTargetTranslationWord(translation.getTarget())
                .build();
    }

    /**
     * Called by DbArabToModelMapper with each section's translation list. The result has the same
     * order and size as the input, and each null element becomes null at the same index.
     */
    public static List<TranslationModel> map(List<DbTranslation> list){
        List<TranslationModel> newList = new ArrayList<>(list.size());
        for(DbTranslation translation:list){
            newList.add(map(translation));
        }
        return newList;
    }
}
