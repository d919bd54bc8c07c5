// Stand-in for a component framework's executor qualifier annotations.
package qualifiers

annotation class BackgroundQualifier
annotation class LightweightQualifier
annotation class BlockingQualifier
annotation class LiteQualifier
