package versionui

class VersionDialogPresenter
