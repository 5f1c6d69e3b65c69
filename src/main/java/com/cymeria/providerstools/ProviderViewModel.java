package com.cymeria.providerstools;

import androidx.lifecycle.f0;
import androidx.lifecycle.y;

public final class ProviderViewModel extends f0 {
    /**
     * The same flag instance is returned on every call, so all callers share it.
     */
    private final y<Boolean> flag = new y<>();

    public final y<Boolean> getFlag() {
        return this.flag;
    }
}
