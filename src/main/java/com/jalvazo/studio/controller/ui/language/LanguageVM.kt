/*
 * Holds the list of selectable languages as a state flow, marking as selected the entry whose code
 * matches the language of the first application locale set through AppCompatDelegate.
 * selectLanguage moves that flag by code and getSelectedLanguageCode reads it back.
 */
package com.jalvazo.studio.controller.ui.language

import androidx.appcompat.app.AppCompatDelegate
import com.jalvazo.studio.controller.ui.base.BaseViewModel
import com.jalvazo.studio.controller.utils.LanguageModel
import com.jalvazo.studio.controller.utils.LanguageUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class LanguageVM : BaseViewModel() {
    private val _languagesStream: MutableStateFlow<List<LanguageModel>> = MutableStateFlow(emptyList())
    val languagesStream: StateFlow<List<LanguageModel>> = _languagesStream.asStateFlow()

    init {
        // With no application locale set the code stays null, and the comparison below then marks
        // no entry unless one has a null code.
        val currentLanguageCode = if (AppCompatDelegate.getApplicationLocales().isEmpty()) {
            null
        } else {
            AppCompatDelegate.getApplicationLocales()[0]?.language
        }
        _languagesStream.value = LanguageUtils.getLanguages().map { language ->
            language.copy(isSelected = language.languageCode == currentLanguageCode)
        }
    }

    /**
     * Matching is by code: every entry sharing that code is marked, and a code absent from the
     * list clears all selections.
     */
    fun selectLanguage(selectedLanguage: LanguageModel) {
        _languagesStream.update { oldLanguages ->
            oldLanguages.map { language ->
                language.copy(isSelected = language.languageCode == selectedLanguage.languageCode)
            }
        }
    }

    /**
     * Gives the first selected entry's code, or null when none is selected.
     */
    fun getSelectedLanguageCode(): String? {
        return _languagesStream.value.find { it.isSelected }?.languageCode
    }
}
