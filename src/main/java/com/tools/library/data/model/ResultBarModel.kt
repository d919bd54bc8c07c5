package com.tools.library.data.model

// The result bar of one tool, built for its tool id.
class ResultBarModel(val toolId: String)
