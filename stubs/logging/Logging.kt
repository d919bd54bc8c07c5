// Stand-in for a logging facade: a named logger and the factory giving loggers by name.
package logging

interface Logger { val name: String? }

interface LoggerFactory { fun getLogger(name: String?): Logger }
