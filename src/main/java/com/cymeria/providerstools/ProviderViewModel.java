/*
 * Holds one Boolean LiveData exposed as mutable, so callers can both set and observe it; it starts
 * with no value set.
 */
package com.cymeria.providerstools;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ProviderViewModel extends ViewModel {
    private final MutableLiveData<Boolean> flag = new MutableLiveData<>();

    public final MutableLiveData<Boolean> getFlag() {
        return this.flag;
    }
}
