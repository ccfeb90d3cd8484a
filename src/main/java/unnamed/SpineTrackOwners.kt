/*
 * Aliases giving two script classes further names in this package.
 */
package unnamed

typealias DelayedScript = DogHowlScript
typealias ClapActor = GrandmaGardenScript
