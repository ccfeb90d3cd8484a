/*
 * Alternate names for three types; each alias is that same type.
 */
package unnamed

typealias ViewModelBase = ViewModel
typealias CommenterPreset = CommenterInfo
typealias MessageResult = OperationResult
