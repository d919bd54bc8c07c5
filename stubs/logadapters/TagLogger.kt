// Stand-in for a logger adapter named by its log tag.
package logadapters

import logging.Logger

class TagLogger : Logger {
    override var name: String? = null
}
