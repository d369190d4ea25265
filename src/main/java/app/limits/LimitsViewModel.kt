package app.limits

class LimitsViewModel
