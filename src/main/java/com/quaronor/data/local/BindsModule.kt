/*
 * Dagger module that supplies LocalJsonRDS wherever LocalJsonRep is injected.
 */
package com.quaronor.data.local

import dagger.Binds
import dagger.Module

@Module
abstract class BindsModule {

    @Binds
    abstract fun bind(impl: LocalJsonRDS): LocalJsonRep

}
