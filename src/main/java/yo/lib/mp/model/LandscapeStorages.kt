/*
 * Every YoStorage receiver shares one LandscapeStorage, held in a file-level value.
 */
package yo.lib.mp.model

import yo.lib.mp.model.storage.YoStorage

private val storage = LandscapeStorage()

val YoStorage.landscapeStorage: LandscapeStorage
    get() = storage
