/*
 * A details mapper with no members; ScopeDefinitionFactory builds it for id 15.
 */
package detailsmapper

class DetailsMapper
