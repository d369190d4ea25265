/*
 * DataSource implements DataSourceContract and adds no state or methods of its own.
 */
package sources

import sourcecontracts.DataSourceContract

class DataSource : DataSourceContract
